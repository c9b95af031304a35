// Stand-in for ACS, which no registry serves.
package alma.cdbErrType;

import org.omg.CORBA.portable.InputStream;

/**
 * Lacks the generated Helper's write, insert, extract and type.
 */
abstract public class CDBFieldIsReadOnlyExHelper
{
    public static String id()
    {
        return "IDL:alma/cdbErrType/CDBFieldIsReadOnlyEx:1.0";
    }

    public static CDBFieldIsReadOnlyEx read(InputStream in)
    {
        in.read_string();
        return new CDBFieldIsReadOnlyEx();
    }
} // class CDBFieldIsReadOnlyExHelper
