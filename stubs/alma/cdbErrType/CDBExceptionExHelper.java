// Stand-in for ACS, which no registry serves.
package alma.cdbErrType;

import org.omg.CORBA.portable.InputStream;

/**
 * Lacks the generated Helper's write, insert, extract and type.
 */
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
} // class CDBExceptionExHelper
