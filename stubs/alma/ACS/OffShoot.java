// Stand-in for ACS, which no registry serves.
package alma.ACS;

import org.omg.CORBA.portable.IDLEntity;

public interface OffShoot extends OffShootOperations, org.omg.CORBA.Object, IDLEntity
{
} // interface OffShoot
