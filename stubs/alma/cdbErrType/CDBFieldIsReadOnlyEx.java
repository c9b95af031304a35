// Stand-in for ACS, which no registry serves.
package alma.cdbErrType;

public final class CDBFieldIsReadOnlyEx extends org.omg.CORBA.UserException
{
    public CDBFieldIsReadOnlyEx()
    {
        super(CDBFieldIsReadOnlyExHelper.id());
    }
} // class CDBFieldIsReadOnlyEx
