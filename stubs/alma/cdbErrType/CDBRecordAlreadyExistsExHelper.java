// Stand-in for ACS, which no registry serves.
package alma.cdbErrType;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Moves only the id; ACS also marshals errorTrace.
 */
abstract public class CDBRecordAlreadyExistsExHelper
{
    public static String id()
    {
        return "IDL:alma/cdbErrType/CDBRecordAlreadyExistsEx:1.0";
    }

    public static CDBRecordAlreadyExistsEx read(InputStream in)
    {
        in.read_string();
        return new CDBRecordAlreadyExistsEx();
    }

    public static void write(OutputStream _out, CDBRecordAlreadyExistsEx value)
    {
        _out.write_string(id());
    }
} // class CDBRecordAlreadyExistsExHelper
