package interfaces;

/**
 * Adds nothing to IPoly; it only gives stars their own type.
 */
public interface IStar extends IPoly{
	// ALL METHODS DEFINED IN IPOLY
}
