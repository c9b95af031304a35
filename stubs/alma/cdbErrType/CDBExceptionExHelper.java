// Stand-in for ACS, which no registry serves.
package alma.cdbErrType;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class CDBExceptionExHelper
{
    public static String id()
    {
        return "IDL:alma/cdbErrType/CDBExceptionEx:1.0";
    }

    public static CDBExceptionEx read(InputStream in)
    {
        in.read_string();
        return new CDBExceptionEx();
    }

    public static void write(OutputStream _out, CDBExceptionEx value)
    {
        _out.write_string(id());
    }
} // class CDBExceptionExHelper
