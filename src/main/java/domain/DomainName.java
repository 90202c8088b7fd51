package domain;

/**
 * The example domains; each names its folder examples/pddl/<domain>/.
 */
public enum DomainName {
	GRIPPER, SATELLITE, SATELLITE_SUBOPTIMAL, DEPOTS, LOGISTICS, INTRUSION_DETECTION;

	@Override
	public String toString() {
		// Lower case so the name matches the example folder and file names.
		return name().toLowerCase();
	}
}
