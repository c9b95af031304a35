// Stand-in for ACS, which no registry serves.
package alma.cdbErrType;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Moves only the id; ACS also marshals errorTrace.
 */
abstract public class CDBFieldDoesNotExistExHelper
{
    public static String id()
    {
        return "IDL:alma/cdbErrType/CDBFieldDoesNotExistEx:1.0";
    }

    public static CDBFieldDoesNotExistEx read(InputStream in)
    {
        in.read_string();
        return new CDBFieldDoesNotExistEx();
    }

    public static void write(OutputStream _out, CDBFieldDoesNotExistEx value)
    {
        _out.write_string(id());
    }
} // class CDBFieldDoesNotExistExHelper
