/*
 * Checks that ConfigPropertyMap loads entries from the common file and the rules file, then that a
 * stored entry is handed back on lookup.
 */
package ibbl.sysconfig;

import static org.junit.Assert.*;

import ibbl.core.ContextWebInfLocator;
import ibbl.sysconfig.bean.ConfigProperties;

import org.junit.Test;

public class ConfigPropertyMapTest {
	@Test
	public void initializeThenGetAndSet() throws Exception {
		// Both XML files must sit in the folder ContextWebInfLocator was loaded from.
		String root = ContextWebInfLocator.getConfigRoot();
		ConfigPropertyMap map = new ConfigPropertyMap();
		map.initialize(new String[] {root + "sys-config-common.xml"}, root + "config-rules.xml");
		// The lookup string joins the COM prefix with BRANCH-CODE, while getKey returns
		// BRANCH-CODE alone.
		assertEquals("BRANCH-CODE", map.getAccountProperty("COMBRANCH-CODE").getKey());
		assertEquals(2, map.getAccountProperty("COMBRANCH-CODE").getProperties().size());

		ConfigProperties added = new ConfigProperties();
		map.setAccountProperty("REMCOUNTRY-CODE", added);
		// assertSame requires the very object that was stored.
		assertSame(added, map.getAccountProperty("REMCOUNTRY-CODE"));
	}
}
