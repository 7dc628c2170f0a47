/*
 * Groups ConfigProperties objects under one prefix by appending each to a raw list.
 */
package ibbl.sysconfig.bean;

import java.util.ArrayList;

public class ConfigPropertyMapper {
	private String prefix;
	private ArrayList propertyMapper = new ArrayList();

	public String getPrefix() {
		return prefix;
	}

	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	/**
	 * Returns the field itself, so callers who change this list also change the mapper's contents.
	 */
	public ArrayList getPropertyMapper() {
		return propertyMapper;
	}

	public void addConfigProperties(ConfigProperties configProperties) {
		propertyMapper.add(configProperties);
	}
}
