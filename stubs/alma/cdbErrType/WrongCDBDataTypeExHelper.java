// Stand-in for ACS, which no registry serves.
package alma.cdbErrType;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Moves only the id; ACS also marshals errorTrace.
 */
abstract public class WrongCDBDataTypeExHelper
{
    public static String id()
    {
        return "IDL:alma/cdbErrType/WrongCDBDataTypeEx:1.0";
    }

    public static WrongCDBDataTypeEx read(InputStream in)
    {
        in.read_string();
        return new WrongCDBDataTypeEx();
    }

    public static void write(OutputStream _out, WrongCDBDataTypeEx value)
    {
        _out.write_string(id());
    }
} // class WrongCDBDataTypeExHelper
