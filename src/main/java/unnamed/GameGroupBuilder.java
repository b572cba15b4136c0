/*
 * Builds a GameGroup by writing each setter's value straight into one instance made up front;
 * build hands back that same instance, so later setter calls still change it.
 */
package unnamed;

public class GameGroupBuilder {
	private final GameGroup group = new GameGroup();

	public void setId(int v) {
		group.id = v;
	}

	public void setGameId(int v) {
		group.gameId = v;
	}

	public void setName(String v) {
		group.name = v;
	}

	public void setType(int v) {
		group.type = v;
	}

	public void setSortId(int v) {
		group.sortId = v;
	}

	public void setPicName(String v) {
		group.picName = v;
	}

	public GameGroup build() {
		return group;
	}
}
