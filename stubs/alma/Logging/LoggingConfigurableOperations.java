// Stand-in for ACS, which no registry serves.
package alma.Logging;

public interface LoggingConfigurableOperations
{
} // interface LoggingConfigurableOperations
