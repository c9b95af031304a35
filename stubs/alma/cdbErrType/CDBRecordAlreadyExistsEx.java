// Stand-in for ACS, which no registry serves.
package alma.cdbErrType;

public final class CDBRecordAlreadyExistsEx extends org.omg.CORBA.UserException
{
    public CDBRecordAlreadyExistsEx()
    {
        super(CDBRecordAlreadyExistsExHelper.id());
    }
} // class CDBRecordAlreadyExistsEx
