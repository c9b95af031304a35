// Stand-in for ACS, which no registry serves.
package alma.cdbErrType;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Moves only the id; ACS also marshals errorTrace.
 */
abstract public class CDBXMLErrorExHelper
{
    public static String id()
    {
        return "IDL:alma/cdbErrType/CDBXMLErrorEx:1.0";
    }

    public static CDBXMLErrorEx read(InputStream in)
    {
        in.read_string();
        return new CDBXMLErrorEx();
    }

    public static void write(OutputStream _out, CDBXMLErrorEx value)
    {
        _out.write_string(id());
    }
} // class CDBXMLErrorExHelper
