// Stand-in backend part: makes the app's XMPP accounts on the local prosody (xmpp/prosody.cfg.lua,
// started by xmpp/start) with `prosodyctl register`, which creates the account or sets its password.
package backend;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class ProsodyAccounts implements XmppAccounts {
	private final String configFile;
	private final String domain;

	/** Accounts on the given XMPP domain, with the config file xmpp/prosody.cfg.lua of the working directory. */
	public ProsodyAccounts(String domain) {
		this(new File("xmpp/prosody.cfg.lua").getAbsolutePath(), domain);
	}

	public ProsodyAccounts(String configFile, String domain) {
		this.configFile = configFile;
		this.domain = domain;
	}

	/** Creates user@domain with the password, or sets the password when the account exists. */
	@Override
	public void ensure(String user, String password) {
		ProcessBuilder pb = new ProcessBuilder("prosodyctl", "--config", configFile, "register", user, domain, password);
		pb.redirectErrorStream(true);
		try {
			Process process = pb.start();
			process.getOutputStream().close();
			String output = readAll(process.getInputStream());
			int rc = process.waitFor();
			if (rc != 0) {
				throw new IllegalStateException("prosodyctl register " + user + " " + domain + " failed (" + rc + "): " + output.trim());
			}
		} catch (IOException e) {
			throw new IllegalStateException("prosodyctl register " + user + " " + domain + " failed", e);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			throw new IllegalStateException("prosodyctl register " + user + " " + domain + " interrupted", e);
		}
	}

	private static String readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
		return out.toString("UTF-8");
	}
}
