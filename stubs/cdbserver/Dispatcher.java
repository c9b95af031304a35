// Stand-in CDB server, as the real one can't be had: it sends a servant's requests to its operations.
package cdbserver;

import alma.cdbErrType.*;

import org.omg.CORBA.DoubleSeqHelper;
import org.omg.CORBA.LongSeqHelper;
import org.omg.CORBA.StringSeqHelper;
import org.omg.CORBA.UserException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

abstract class Dispatcher extends Servant implements InvokeHandler
{
    private final String[] ids;

    Dispatcher(String... ids)
    {
        this.ids = ids;
    }

    /**
     * Reads the arguments of the operation method, calls it and returns its result, null for none.
     */
    abstract Object invoke(String method, InputStream in) throws UserException;

    public OutputStream _invoke(String method, InputStream in, ResponseHandler handler)
    {
        OutputStream out;
        try
        {
            Object result = invoke(method, in);
            out = handler.createReply();
            if (result instanceof String value)
                out.write_string(value);
            else if (result instanceof Integer value)
                out.write_long(value);
            else if (result instanceof Double value)
                out.write_double(value);
            else if (result instanceof String[] value)
                StringSeqHelper.write(out, value);
            else if (result instanceof int[] value)
                LongSeqHelper.write(out, value);
            else if (result instanceof double[] value)
                DoubleSeqHelper.write(out, value);
            else if (result != null)
                out.write_Object((org.omg.CORBA.Object)result);
        }
        catch (UserException e)
        {
            out = handler.createExceptionReply();
            if (e instanceof CDBRecordDoesNotExistEx ex)
                CDBRecordDoesNotExistExHelper.write(out, ex);
            else if (e instanceof CDBXMLErrorEx ex)
                CDBXMLErrorExHelper.write(out, ex);
            else if (e instanceof CDBFieldDoesNotExistEx ex)
                CDBFieldDoesNotExistExHelper.write(out, ex);
            else if (e instanceof WrongCDBDataTypeEx ex)
                WrongCDBDataTypeExHelper.write(out, ex);
            else
                CDBRecordAlreadyExistsExHelper.write(out, (CDBRecordAlreadyExistsEx)e);
        }
        return out;
    } // _invoke

    public String[] _all_interfaces(POA poa, byte[] obj_id)
    {
        return ids;
    }
} // class Dispatcher
