// Stand-in for ACS, which no registry serves.
package alma.ACS;

public interface OffShootOperations
{
} // interface OffShootOperations
