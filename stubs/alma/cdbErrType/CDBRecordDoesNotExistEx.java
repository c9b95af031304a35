// Stand-in for ACS, which no registry serves.
package alma.cdbErrType;

public final class CDBRecordDoesNotExistEx extends org.omg.CORBA.UserException
{
    public CDBRecordDoesNotExistEx()
    {
        super(CDBRecordDoesNotExistExHelper.id());
    }
} // class CDBRecordDoesNotExistEx
