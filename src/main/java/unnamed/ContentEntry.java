package unnamed;

/**
 * One entry of a content list: its title, a line of text and the address it points to.
 */
public class ContentEntry {
	private final String title, text, url;

	public ContentEntry(String title, String text, String url) {
		this.title = title;
		this.text = text;
		this.url = url;
	}

	public String getTitle() {
		return title;
	}

	public String getText() {
		return text;
	}

	public String getUrl() {
		return url;
	}
}
