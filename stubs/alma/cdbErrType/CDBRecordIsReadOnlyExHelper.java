// Stand-in for ACS, which no registry serves.
package alma.cdbErrType;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class CDBRecordIsReadOnlyExHelper
{
    public static String id()
    {
        return "IDL:alma/cdbErrType/CDBRecordIsReadOnlyEx:1.0";
    }

    public static CDBRecordIsReadOnlyEx read(InputStream in)
    {
        in.read_string();
        return new CDBRecordIsReadOnlyEx();
    }

    public static void write(OutputStream _out, CDBRecordIsReadOnlyEx value)
    {
        _out.write_string(id());
    }
} // class CDBRecordIsReadOnlyExHelper
