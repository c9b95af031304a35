// Stand-in for ACS, which no registry serves.
package alma.cdbErrType;

public final class CDBRecordIsReadOnlyEx extends org.omg.CORBA.UserException
{
    public CDBRecordIsReadOnlyEx()
    {
        super(CDBRecordIsReadOnlyExHelper.id());
    }
} // class CDBRecordIsReadOnlyEx
