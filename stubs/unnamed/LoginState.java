package unnamed;

/**
 * Stand-in for the sign-in service, which is not rebuilt here: nobody is ever signed in.
 */
public class LoginState {

	public boolean isLogin() {
		return false;
	}
}
