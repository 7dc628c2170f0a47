package ibbl.core;

import java.io.File;

public class ContextWebInfLocator {
	// the folder this class was loaded from: WEB-INF/classes/ when deployed, target/classes/ in the build
	public static String getConfigRoot() {
		try {
			// The trailing separator lets callers append a file name directly.
			File root = new File(ContextWebInfLocator.class.getProtectionDomain().getCodeSource().getLocation().toURI());
			return root.getPath() + File.separator;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
