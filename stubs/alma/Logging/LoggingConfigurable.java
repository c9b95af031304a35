// Stand-in for ACS, which no registry serves.
package alma.Logging;

import org.omg.CORBA.portable.IDLEntity;

public interface LoggingConfigurable extends LoggingConfigurableOperations, org.omg.CORBA.Object, IDLEntity
{
} // interface LoggingConfigurable
