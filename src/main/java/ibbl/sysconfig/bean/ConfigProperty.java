/*
 * Holds one configured value alongside its human-readable description, both plain strings read and
 * written through getters and setters.
 */
package ibbl.sysconfig.bean;

public class ConfigProperty {
	private String value;
	private String description;

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
