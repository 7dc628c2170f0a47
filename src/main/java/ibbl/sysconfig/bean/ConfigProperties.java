/*
 * Carries one configuration entry: its key, optional account type, term and state, and the list of
 * ConfigProperty items read for it.
 */
package ibbl.sysconfig.bean;

import java.util.ArrayList;

public class ConfigProperties {
	private String key;
	private String accType;
	private String accTerm;
	private String accState;
	/**
	 * Starts empty so addProperty can append without a null check.
	 */
	private ArrayList properties = new ArrayList();

	public String getAccState() {
		return accState;
	}

	public void setAccState(String accState) {
		this.accState = accState;
	}

	public String getAccTerm() {
		return accTerm;
	}

	public void setAccTerm(String accTerm) {
		this.accTerm = accTerm;
	}

	public String getAccType() {
		return accType;
	}

	public void setAccType(String accType) {
		this.accType = accType;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public ArrayList getProperties() {
		return properties;
	}

	public void setProperties(ArrayList properties) {
		this.properties = properties;
	}

	public void addProperty(ConfigProperty configProperty) {
		properties.add(configProperty);
	}

	/**
	 * Builds the map key without the module prefix; null parts are skipped, so key "ACC-TYPES"
	 * with accType "A1" gives "ACC-TYPESA1", matching how SystemConfiguration composes lookups.
	 */
	public String toString() {
		return this.key + (this.accType != null ? this.accType : "")
				+ (this.accTerm != null ? this.accTerm : "")
				+ (this.accState != null ? this.accState : "");
	}
}
