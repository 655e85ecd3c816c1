/*
 * Stand-in for the outside validation library (rule engine) that no registry serves; only the
 * members the project calls.
 */
package at.gv.justiz.erv.commons.validation.api;

/** Name and version of a rule set. */
public class Version {

	private final String name;
	private final int major;
	private final int minor;
	private final int patch;

	public Version(String name, int major, int minor, int patch) {
		this.name = name;
		this.major = major;
		this.minor = minor;
		this.patch = patch;
	}

	@Override
	public String toString() {
		return name + " " + major + "." + minor + "." + patch;
	}
}
