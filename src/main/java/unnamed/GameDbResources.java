package unnamed;

import com.seldaro.qmtj.R;

/**
 * The bundled databases by file name without ".db"; GameDatabase reads the field by reflection.
 */
public class GameDbResources {
	public int game_77 = R.raw.game_77;

	public GameDbResources() {
	}
}
