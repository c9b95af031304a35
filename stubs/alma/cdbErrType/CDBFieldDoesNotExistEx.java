// Stand-in for ACS, which no registry serves.
package alma.cdbErrType;

public final class CDBFieldDoesNotExistEx extends org.omg.CORBA.UserException
{
    public CDBFieldDoesNotExistEx()
    {
        super(CDBFieldDoesNotExistExHelper.id());
    }
} // class CDBFieldDoesNotExistEx
