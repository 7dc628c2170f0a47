/*
 * Holds configuration beans in a static map keyed by module prefix plus each bean's toString,
 * filling it by parsing XML files with a Digester built from a rules file. initialize must run
 * before getAccountProperty can return anything, and readers cast stored values to
 * ConfigProperties.
 */
package ibbl.sysconfig;

import ibbl.sysconfig.bean.ConfigProperties;
import ibbl.sysconfig.bean.ConfigPropertyMapper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.commons.digester.Digester;
import org.apache.commons.digester.xmlrules.DigesterLoader;

public class ConfigPropertyMap{
	private static HashMap accountPropertiesMap; 
	public static boolean initialized = false;
	public ConfigPropertyMap(){
		// The map is static, so a new instance keeps entries already loaded and only replaces a
		// null or empty map.
		if(accountPropertiesMap == null || accountPropertiesMap.size() <= 0){
			accountPropertiesMap = new HashMap();
		}
	}
	
	public void setAccountProperty(String key,Object value){
		accountPropertiesMap.put(key,value);
	}
	
	public ConfigProperties getAccountProperty(String key){
		return (ConfigProperties)accountPropertiesMap.get(key);
	}
	
	public void initialize(String[] configFilePath, String configRulePath) throws Exception{
		File configRuleFile = new File(configRulePath);
		Digester digester = DigesterLoader.createDigester(configRuleFile.toURL());
		for(int i=0; i<configFilePath.length; i++){
			File objectMapping = new File(configFilePath[i]);
			ConfigPropertyMapper mapper = (ConfigPropertyMapper)digester.parse(objectMapping);
			ArrayList propertyList = mapper.getPropertyMapper();
			String prefix = mapper.getPrefix();
			for (int j=0; j<propertyList.size(); j++){
				ConfigProperties properties = (ConfigProperties)propertyList.get(j);
				// Prefix "DEP" and bean key "ACC-TYPES" give "DEPACC-TYPES"; a later entry or file
				// with the same key replaces the earlier one.
				accountPropertiesMap.put(prefix+properties.toString(), properties);
			}
		}		
	}
}
