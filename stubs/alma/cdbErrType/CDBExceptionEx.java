// Stand-in for ACS, which no registry serves.
package alma.cdbErrType;

public final class CDBExceptionEx extends org.omg.CORBA.UserException
{
    public CDBExceptionEx()
    {
        super(CDBExceptionExHelper.id());
    }
} // class CDBExceptionEx
