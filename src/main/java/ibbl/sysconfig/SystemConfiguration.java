/*
 * Serves configuration values from one shared instance whose constructor loads every matching XML
 * file in the config root into a ConfigPropertyMap. Every lookup builds its key as prefix,
 * property key, then optional account type, term and state, with null parts adding nothing, and
 * reads the ConfigProperties stored under it. The typed getters call the five-argument string
 * getter and parse each value, and shorter overloads pass null for the trailing parts.
 */
package ibbl.sysconfig;

import ibbl.core.ContextWebInfLocator;
import ibbl.sysconfig.bean.ConfigProperties;
import ibbl.sysconfig.bean.ConfigProperty;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Iterator;

public class SystemConfiguration {
	ConfigPropertyMap configPropMap = null;
	private static SystemConfiguration sysConfig = null;

	private String ruleFileName = "config-rules.xml";
	private String propFileInitial = "sys-config-";

	/**
	 * Creates the instance lazily on first call, which runs the full file load in the constructor.
	 */
	public static SystemConfiguration getInstance() {
		if (sysConfig == null) {
			sysConfig = new SystemConfiguration();
		}
		return sysConfig;
	}

	// loads every sys-config-*.xml file found in the config root
	private SystemConfiguration() {
		configPropMap = new ConfigPropertyMap();
		String confRoot = ContextWebInfLocator.getConfigRoot();
		File file = new File(confRoot);
		// Only names like sys-config-*.xml are taken; the rules file config-rules.xml lacks that
		// prefix and is left out.
		File[] files = file.listFiles(new FilenameFilter() {
			public boolean accept(File file, String name) {
				if (name.startsWith(propFileInitial) && name.endsWith(".xml"))
					return true;
				else
					return false;
			}
		});
		String[] mappingFileNames = new String[files.length];
		for (int i = 0; i < files.length; i++) {
			System.out.println(":::::::::: config file: "+ files[i].getName());
			// The root is joined to the name with no separator added, so getConfigRoot must return
			// a path ending in one.
			mappingFileNames[i] = confRoot + files[i].getName();
		}
		// A load failure is printed and swallowed, leaving the instance in place with whatever
		// entries were stored before the failure.
		try {
			configPropMap.initialize(mappingFileNames, confRoot+ruleFileName);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns the values of the bean's ConfigProperty entries in list order; null when no bean
	 * matched the key or it has no list, and an empty array for an empty list.
	 */
	private String[] getPropertyValue(ConfigProperties accProps){
		String[] values = null;
		if (accProps == null) {
		    return null;
		}
		ArrayList properties = accProps.getProperties();
		if (properties == null) {
		    return null;
		}
		values = new String[properties.size()];
		int i = 0;
		for(Iterator iterator = properties.iterator(); iterator.hasNext();){
		    ConfigProperty prop = (ConfigProperty)iterator.next();
		    values[i] = prop.getValue();
		    i++;
		}
		return values;
	}
	
	/**
	 * Same walk as getPropertyValue but collects each entry's description.
	 */
	private String[] getPropertyDesc(ConfigProperties accProps){
		String[] descriptions = null;
		if (accProps == null) {
		    return null;
		}
		ArrayList properties = accProps.getProperties();
		if (properties == null) {
		    return null;
		}
		descriptions = new String[properties.size()];
		int i = 0;
		for(Iterator iterator = properties.iterator(); iterator.hasNext();){
		    ConfigProperty prop = (ConfigProperty)iterator.next();
		    descriptions[i] = prop.getDescription();
		    i++;
		}
		return descriptions;
	}
	
	public String[] getPropertyValuesAsString(String prefix,
		String propKey, String accType,	String term, String state) {
	    // For prefix "INV", key "ACC-TYPES", accType "A1" and null term and state, the looked-up
	    // key is "INVACC-TYPESA1".
	    String[] propValues = this.getPropertyValue(configPropMap.getAccountProperty(prefix+propKey+
		    (accType==null ? "" : accType)+
		    (term==null ? "" : term)+
		    (state==null ? "" : state)));
	    return propValues;
	}

	/**
	 * Passes null state, which adds nothing to the key, so this matches beans with no state set.
	 */
	public String[] getPropertyValuesAsString(String prefix, String propKey,
		String accType, String term) {
	    String[] propValues = this.getPropertyValuesAsString(prefix,propKey,accType,term,null);
	    return propValues;
	}
	
	public String[] getPropertyValuesAsString(String prefix, String propKey,
		String accType) {
	    String[] propValues = this.getPropertyValuesAsString(prefix,propKey,accType,null);
	    return propValues;
	}
	
	public String[] getPropertyValuesAsString(String prefix, String propKey) {
	    String[] propValues = this.getPropertyValuesAsString(prefix,propKey,null);
	    return propValues;
	}
	
	public String[] getPropertyDescAsString(String prefix,
		String propKey, String accType,	String term, String state) {
	    String[] propDescriptions = this.getPropertyDesc(configPropMap.getAccountProperty(prefix+propKey+
		    (accType==null ? "" : accType)+
		    (term==null ? "" : term)+
		    (state==null ? "" : state)));
	    return propDescriptions;
	}

	public String[] getPropertyDescAsString(String prefix, String propKey,
		String accType, String term) {
	    String[] propDescriptions = this.getPropertyDescAsString(prefix,propKey,accType,term,null);
	    return propDescriptions;
	}
	
	public int[] getPropertyValuesAsInt(String prefix,
		String propKey, String accType,	String term, String state) throws NumberFormatException{
	    // Each value goes through Integer.parseInt, so a non-numeric entry such as "12a" throws
	    // NumberFormatException and no partial array is returned; a missing key yields null.
	    String[] propValues = this.getPropertyValuesAsString(prefix,propKey,accType,term,state);
	    int[] propIntValues = null;
	    if(propValues!=null){
		propIntValues = new int[propValues.length];
	    	for (int i=0; i<propValues.length; i++){
		    propIntValues[i] = Integer.parseInt(propValues[i]);
	    	}
	    }
	    return propIntValues;
	}

	public int[] getPropertyValuesAsInt(String prefix, String propKey,
		String accType, String term) throws NumberFormatException{
	    int[] propIntValues = this.getPropertyValuesAsInt(prefix,propKey,accType,term,null);
	    return propIntValues;
	}
	
	public int[] getPropertyValuesAsInt(String prefix, String propKey,
		String accType) throws NumberFormatException{
	    int[] propIntValues = this.getPropertyValuesAsInt(prefix,propKey,accType,null);
	    return propIntValues;
	}
	
	public int[] getPropertyValuesAsInt(String prefix, String propKey) throws NumberFormatException{
	    int[] propIntValues = this.getPropertyValuesAsInt(prefix,propKey,null);
	    return propIntValues;
	}
	
	public double[] getPropertyValuesAsDouble(String prefix,
		String propKey, String accType,	String term, String state) throws NumberFormatException{
	    String[] propValues = this.getPropertyValuesAsString(prefix,propKey,accType,term,state);
	    double[] propDoubleValues = null;
	    if(propValues!=null){
		propDoubleValues = new double[propValues.length];
	    	for (int i=0; i<propValues.length; i++){
		    // The Double from Double.valueOf is unboxed into the primitive array, so "2.5" becomes
		    // 2.5.
		    propDoubleValues[i] = Double.valueOf(propValues[i]);
	    	}
	    }
	    return propDoubleValues;
	}

	public double[] getPropertyValuesAsDouble(String prefix, String propKey,
		String accType, String term) throws NumberFormatException{
	    double[] propDoubleValues = this.getPropertyValuesAsDouble(prefix,propKey,accType,term,null);
	    return propDoubleValues;
	}
	
	public double[] getPropertyValuesAsDouble(String prefix, String propKey,
		String accType) throws NumberFormatException{
	    double[] propDoubleValues = this.getPropertyValuesAsDouble(prefix,propKey,accType,null);
	    return propDoubleValues;
	}
	
	public double[] getPropertyValuesAsDouble(String prefix, String propKey) throws NumberFormatException{
	    double[] propDoubleValues = this.getPropertyValuesAsDouble(prefix,propKey,null);
	    return propDoubleValues;
	}
	
	public ArrayList getProperties(String prefix, String propKey,
		String accType, String term, String state){
	    // Unlike the array getters, this returns the bean's stored list itself, so changes made by
	    // the caller alter the loaded configuration.
	    ConfigProperties configProps = configPropMap.getAccountProperty(prefix+propKey+
		    (accType==null ? "" : accType)+
		    (term==null ? "" : term)+
		    (state==null ? "" : state));
	    return configProps.getProperties();
	}

	public ArrayList getProperties(String prefix, String propKey){
	    // Delegates to the four-argument overload, which passes null state, so the key is prefix
	    // plus propKey only.
	    return getProperties(prefix, propKey, null, null);
	}
	
	public ArrayList getProperties(String prefix, String propKey, String accType, String term){
	    return getProperties(prefix, propKey, accType, term, null);
	}
}
