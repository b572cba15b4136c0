package unnamed;

/** One home banner: its title and image url. */
public class BannerInfo {
	private final String title, imageUrl;

	public BannerInfo(String title, String imageUrl) {
		this.title = title;
		this.imageUrl = imageUrl;
	}

	public String getTitle() {
		return title;
	}

	public String getImageUrl() {
		return imageUrl;
	}
}
