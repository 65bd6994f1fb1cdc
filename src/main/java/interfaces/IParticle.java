package interfaces;

/**
 * Adds nothing to IPoly; it only gives particles their own type.
 */
public interface IParticle extends IPoly {
	// ALL METHODS DEFINED IN IPOLY
}
