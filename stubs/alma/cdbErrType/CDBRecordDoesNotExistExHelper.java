// Stand-in for ACS, which no registry serves.
package alma.cdbErrType;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Moves only the id; ACS also marshals errorTrace.
 */
abstract public class CDBRecordDoesNotExistExHelper
{
    public static String id()
    {
        return "IDL:alma/cdbErrType/CDBRecordDoesNotExistEx:1.0";
    }

    public static CDBRecordDoesNotExistEx read(InputStream in)
    {
        in.read_string();
        return new CDBRecordDoesNotExistEx();
    }

    public static void write(OutputStream _out, CDBRecordDoesNotExistEx value)
    {
        _out.write_string(id());
    }
} // class CDBRecordDoesNotExistExHelper
