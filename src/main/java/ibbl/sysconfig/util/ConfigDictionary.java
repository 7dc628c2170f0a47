/*
 * Names the module prefixes and property keys that callers pass to SystemConfiguration lookups.
 */
package ibbl.sysconfig.util;

public class ConfigDictionary {
	/**
	 * Module prefixes are passed as the prefix argument and come first in each lookup key.
	 */
	public static final String MODULE_PREFIX_INVESTMENT     = "INV";
	public static final String MODULE_PREFIX_DEPOSIT        = "DEP";
	public static final String MODULE_PREFIX_COMMON         = "COM";
	public static final String MODULE_PREFIX_REMITTANCE     = "REM";
	
	/**
	 * Property keys follow the prefix, so DEP with ACC-TYPES forms DEPACC-TYPES.
	 */
	public static final String ACCOUNT_TYPES = "ACC-TYPES";
	public static final String ACCOUNT_STATES = "ACC-STATES";
	public static final String BRANCH_CODE = "BRANCH-CODE";
	public static final String COUNTRY_CODE = "COUNTRY-CODE";
	public static final String PROFIT_CALC_BASE_DAILY = "PROFIT-CALC-BASE-DAILY";
	public static final String PROFIT_CALC_BASE_MONTHLY = "PROFIT-CALC-BASE-MONTHLY";
}
