package unnamed;

import android.os.Environment;

import contentserver.ContentServer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Runs the content-server stand-in, points the app at it and mounts the storage, as the start
 * does, before each test.
 */
public abstract class ContentServerTestBase {
	protected ContentServer server;

	@Before
	public void startServer() throws Exception {
		server = ContentServer.start(0);
		new AppSettings(RuntimeEnvironment.getApplication()).setServerUrl(server.getUrl());
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
	}

	@After
	public void stopServer() {
		server.stop();
	}
}
