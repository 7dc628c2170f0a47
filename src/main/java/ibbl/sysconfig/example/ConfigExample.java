package ibbl.sysconfig.example;

import ibbl.sysconfig.SystemConfiguration;

// the calling web application's part: prints the values and descriptions for
// the prefix, key and optional account type, term and state given on the command line
public class ConfigExample {
	public static void main(String[] args) {
		String[] query = new String[5];
		// Unfilled slots stay null and mean no account type, term or state; more than five
		// arguments make arraycopy throw.
		System.arraycopy(args, 0, query, 0, args.length);
		SystemConfiguration sysConfig = SystemConfiguration.getInstance();
		String[] values = sysConfig.getPropertyValuesAsString(query[0], query[1], query[2], query[3], query[4]);
		String[] descriptions = sysConfig.getPropertyDescAsString(query[0], query[1], query[2], query[3], query[4]);
		if (values == null) {
			System.out.println("no such property");
			return;
		}
		for (int i = 0; i < values.length; i++) {
			System.out.println(values[i] + "\t" + descriptions[i]);
		}
	}
}
