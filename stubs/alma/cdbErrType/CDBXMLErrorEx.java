// Stand-in for ACS, which no registry serves.
package alma.cdbErrType;

public final class CDBXMLErrorEx extends org.omg.CORBA.UserException
{
    public CDBXMLErrorEx()
    {
        super(CDBXMLErrorExHelper.id());
    }
} // class CDBXMLErrorEx
