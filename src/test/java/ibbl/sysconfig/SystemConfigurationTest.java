/*
 * Exercises SystemConfiguration lookups by module prefix and key, optionally narrowed by account
 * type, term and state, in string, description, int, double and list forms.
 */
package ibbl.sysconfig;

import static org.junit.Assert.*;

import ibbl.sysconfig.bean.ConfigProperty;
import ibbl.sysconfig.util.ConfigDictionary;

import java.util.ArrayList;

import org.junit.Test;

public class SystemConfigurationTest {
	private static final String DEP = ConfigDictionary.MODULE_PREFIX_DEPOSIT;
	private static final String COM = ConfigDictionary.MODULE_PREFIX_COMMON;
	private SystemConfiguration sysConfig = SystemConfiguration.getInstance();

	@Test
	public void loadsEachFileUnderItsOwnPrefix() {
		assertEquals(3, sysConfig.getPropertyValuesAsString(DEP, ConfigDictionary.ACCOUNT_TYPES).length);
		assertArrayEquals(new String[] {"BD"}, sysConfig.getPropertyValuesAsString(COM, ConfigDictionary.COUNTRY_CODE));
		// ACCOUNT_TYPES exists under the deposit prefix only, so the common prefix gives null
		// rather than an empty array.
		assertNull(sysConfig.getPropertyValuesAsString(COM, ConfigDictionary.ACCOUNT_TYPES));
	}

	@Test
	public void valuesAsString() {
		assertArrayEquals(new String[] {"SB", "CD", "MTDR"}, sysConfig.getPropertyValuesAsString(DEP, ConfigDictionary.ACCOUNT_TYPES));
		assertArrayEquals(new String[] {"6.5"}, sysConfig.getPropertyValuesAsString(DEP, ConfigDictionary.PROFIT_CALC_BASE_MONTHLY, "MTDR", "12", "ACTIVE"));
		// Dropping the state qualifier finds nothing, so a partial qualifier set does not match
		// the MTDR/12/ACTIVE entry.
		assertNull(sysConfig.getPropertyValuesAsString(DEP, ConfigDictionary.PROFIT_CALC_BASE_MONTHLY, "MTDR", "12"));
		assertNull(sysConfig.getPropertyValuesAsString(DEP, ConfigDictionary.ACCOUNT_STATES));
	}

	@Test
	public void descriptions() {
		assertArrayEquals(new String[] {"Savings", "Current Deposit", "Mudaraba Term Deposit"},
				sysConfig.getPropertyDescAsString(DEP, ConfigDictionary.ACCOUNT_TYPES, null, null));
	}

	@Test
	public void valuesAsInt() {
		assertArrayEquals(new int[] {101, 102}, sysConfig.getPropertyValuesAsInt(COM, ConfigDictionary.BRANCH_CODE));
		try {
			// The stored 6.5 cannot be parsed as an int, so NumberFormatException reaches the
			// caller instead of the value being rounded.
			sysConfig.getPropertyValuesAsInt(DEP, ConfigDictionary.PROFIT_CALC_BASE_MONTHLY, "MTDR", "12", "ACTIVE");
			fail("6.5 is no whole number");
		} catch (NumberFormatException expected) {
		}
	}

	@Test
	public void valuesAsDouble() {
		// A delta of 0 demands an exact match.
		assertArrayEquals(new double[] {6.5}, sysConfig.getPropertyValuesAsDouble(DEP, ConfigDictionary.PROFIT_CALC_BASE_MONTHLY, "MTDR", "12", "ACTIVE"), 0);
	}

	@Test
	public void propertiesList() {
		ArrayList properties = sysConfig.getProperties(DEP, ConfigDictionary.PROFIT_CALC_BASE_DAILY);
		assertEquals(1, properties.size());
		// getProperties returns a raw list whose elements must be cast to ConfigProperty.
		assertEquals("365", ((ConfigProperty) properties.get(0)).getValue());
	}
}
