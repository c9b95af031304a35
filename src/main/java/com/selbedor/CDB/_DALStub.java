package com.selbedor.CDB;

import alma.cdbErrType.*;

import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Function;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.UserException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Client stub of DAL: sends each operation as a request and reads its reply.
 */
public class _DALStub extends ObjectImpl implements DAL
{
    private static final String[] ids = { DALHelper.id(), "IDL:alma/Logging/LoggingConfigurable:1.0" };

    // Readers of the user exceptions that the CDB operations declare, by repository id
    private static final Map<String, Function<InputStream, UserException>> exceptions = Map.of(
        CDBRecordDoesNotExistExHelper.id(), CDBRecordDoesNotExistExHelper::read,
        CDBXMLErrorExHelper.id(), CDBXMLErrorExHelper::read,
        CDBFieldDoesNotExistExHelper.id(), CDBFieldDoesNotExistExHelper::read,
        WrongCDBDataTypeExHelper.id(), WrongCDBDataTypeExHelper::read,
        CDBExceptionExHelper.id(), CDBExceptionExHelper::read,
        CDBRecordAlreadyExistsExHelper.id(), CDBRecordAlreadyExistsExHelper::read,
        CDBRecordIsReadOnlyExHelper.id(), CDBRecordIsReadOnlyExHelper::read,
        CDBFieldIsReadOnlyExHelper.id(), CDBFieldIsReadOnlyExHelper::read);

    public String[] _ids()
    {
        return ids.clone();
    }

    public String configuration_name()
    {
        return call(this, "configuration_name", out -> {}, InputStream::read_string);
    } // configuration_name

    public String get_DAO(String curl) throws CDBXMLErrorEx, CDBRecordDoesNotExistEx
    {
        return call(this, "get_DAO", out -> out.write_string(curl), InputStream::read_string, CDBXMLErrorEx.class, CDBRecordDoesNotExistEx.class);
    } // get_DAO

    public DAO get_DAO_Servant(String curl) throws CDBXMLErrorEx, CDBRecordDoesNotExistEx
    {
        return call(this, "get_DAO_Servant", out -> out.write_string(curl), DAOHelper::read, CDBXMLErrorEx.class, CDBRecordDoesNotExistEx.class);
    } // get_DAO_Servant

    public void shutdown()
    {
        // sent one way: the server ends with it, and a reply may not come
        _request("shutdown").send_oneway();
    } // shutdown

    public int add_change_listener(DALChangeListener dali)
    {
        return call(this, "add_change_listener", out -> DALChangeListenerHelper.write(out, dali), InputStream::read_long);
    } // add_change_listener

    public void listen_for_changes(String curl, int listener_id)
    {
        call(this, "listen_for_changes", out -> { out.write_string(curl); out.write_long(listener_id); }, in -> null);
    } // listen_for_changes

    public void remove_change_listener(int listener_id)
    {
        call(this, "remove_change_listener", out -> out.write_long(listener_id), in -> null);
    } // remove_change_listener

    public String list_nodes(String curl)
    {
        return call(this, "list_nodes", out -> out.write_string(curl), InputStream::read_string);
    } // list_nodes

    public String list_daos(String curl)
    {
        return call(this, "list_daos", out -> out.write_string(curl), InputStream::read_string);
    } // list_daos

    /**
     * Sends the operation op of target, its arguments written by args, and reads its reply with result.
     * A user exception in the reply is thrown when it is one of the declared ones, any other as UNKNOWN.
     * It is thrown unchecked here: the operation that calls this declares it.
     */
    static <T> T call(ObjectImpl target, String op, Consumer<OutputStream> args, Function<InputStream, T> result, Class<?>... declared)
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = target._request(op, true);
                args.accept(out);
                in = target._invoke(out);
                return result.apply(in);
            }
            catch (RemarshalException e)
            {
                // the request goes again
            }
            catch (ApplicationException e)
            {
                in = e.getInputStream();
                Function<InputStream, UserException> reader = exceptions.get(e.getId());
                UserException exception = reader == null ? null : reader.apply(in);
                for (Class<?> type : declared)
                    if (type.isInstance(exception))
                        _DALStub.<RuntimeException>raise(exception);
                throw new UNKNOWN(e.getId());
            }
            finally
            {
                target._releaseReply(in);
            }
        }
    } // call

    @SuppressWarnings("unchecked")
    private static <E extends Exception> void raise(Exception e) throws E
    {
        throw (E)e;
    }
} // class _DALStub
