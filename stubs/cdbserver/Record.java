// Stand-in CDB server, as the real one can't be had: a WDAO on one record, its fields the root's attributes.
package cdbserver;

import alma.cdbErrType.*;

import com.selbedor.CDB.DAOHelper;
import com.selbedor.CDB.WDAOHelper;
import com.selbedor.CDB.WDAOOperations;

import java.util.Arrays;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.DoubleSeqHelper;
import org.omg.CORBA.LongSeqHelper;
import org.omg.CORBA.StringSeqHelper;
import org.omg.CORBA.UserException;
import org.omg.CORBA.portable.InputStream;
import org.w3c.dom.*;

class Record extends Dispatcher implements WDAOOperations
{
    private final Server server;
    private final String curl;
    private final Document record;

    Record(Server server, String curl, Document record)
    {
        super(WDAOHelper.id(), DAOHelper.id(), "IDL:alma/ACS/OffShoot:1.0");
        this.server = server;
        this.curl = curl;
        this.record = record;
    }

    Object invoke(String method, InputStream in) throws UserException
    {
        Object result = null;
        String name = method.equals("destroy") ? null : in.read_string();
        switch (method)
        {
        case "get_long" -> result = get_long(name);
        case "get_double" -> result = get_double(name);
        case "get_string" -> result = get_string(name);
        case "get_field_data" -> result = get_field_data(name);
        case "get_string_seq" -> result = get_string_seq(name);
        case "get_long_seq" -> result = get_long_seq(name);
        case "get_double_seq" -> result = get_double_seq(name);
        case "destroy" -> destroy();
        case "set_long" -> set_long(name, in.read_long());
        case "set_double" -> set_double(name, in.read_double());
        case "set_string" -> set_string(name, in.read_string());
        case "set_field_data" -> set_field_data(name, in.read_string());
        case "set_string_seq" -> set_string_seq(name, StringSeqHelper.read(in));
        case "set_long_seq" -> set_long_seq(name, LongSeqHelper.read(in));
        case "set_double_seq" -> set_double_seq(name, DoubleSeqHelper.read(in));
        default -> throw new BAD_OPERATION(method + " not found");
        }
        return result;
    } // invoke

    public int get_long(String field_name) throws CDBFieldDoesNotExistEx, WrongCDBDataTypeEx
    {
        return convert(get_string(field_name), Integer::parseInt);
    }

    public double get_double(String field_name) throws CDBFieldDoesNotExistEx, WrongCDBDataTypeEx
    {
        return convert(get_string(field_name), Double::parseDouble);
    }

    public String get_string(String field_name) throws CDBFieldDoesNotExistEx
    {
        if (!record.getDocumentElement().hasAttribute(field_name))
            throw new CDBFieldDoesNotExistEx();
        return record.getDocumentElement().getAttribute(field_name);
    }

    public String get_field_data(String field_name) throws CDBFieldDoesNotExistEx
    {
        return Server.xml(child(field_name));
    }

    public String[] get_string_seq(String field_name) throws CDBFieldDoesNotExistEx
    {
        return get_string(field_name).split(",");
    }

    public int[] get_long_seq(String field_name) throws CDBFieldDoesNotExistEx, WrongCDBDataTypeEx
    {
        return convert(get_string(field_name), value -> Arrays.stream(value.split(",")).mapToInt(Integer::parseInt).toArray());
    }

    public double[] get_double_seq(String field_name) throws CDBFieldDoesNotExistEx, WrongCDBDataTypeEx
    {
        return convert(get_string(field_name), value -> Arrays.stream(value.split(",")).mapToDouble(Double::parseDouble).toArray());
    }

    public void destroy()
    {
        try
        {
            _poa().deactivate_object(_object_id());
        }
        catch (UserException e)
        {
            throw new IllegalStateException(e);
        }
    } // destroy

    public void set_long(String field_name, int value) throws CDBFieldDoesNotExistEx
    {
        set_string(field_name, String.valueOf(value));
    }

    public void set_double(String field_name, double value) throws CDBFieldDoesNotExistEx
    {
        set_string(field_name, String.valueOf(value));
    }

    public void set_string(String field_name, String value) throws CDBFieldDoesNotExistEx
    {
        get_string(field_name);
        record.getDocumentElement().setAttribute(field_name, value);
        server.save(curl, Server.xml(record.getDocumentElement()));
    }

    public void set_field_data(String field_name, String data) throws CDBFieldDoesNotExistEx, WrongCDBDataTypeEx
    {
        Document field = Server.parse(data);
        if (field == null)
            throw new WrongCDBDataTypeEx();
        record.getDocumentElement().replaceChild(record.importNode(field.getDocumentElement(), true), child(field_name));
        server.save(curl, Server.xml(record.getDocumentElement()));
    } // set_field_data

    public void set_string_seq(String field_name, String[] value) throws CDBFieldDoesNotExistEx
    {
        set_string(field_name, String.join(",", value));
    }

    public void set_long_seq(String field_name, int[] value) throws CDBFieldDoesNotExistEx
    {
        set_string(field_name, Arrays.stream(value).mapToObj(String::valueOf).collect(Collectors.joining(",")));
    }

    public void set_double_seq(String field_name, double[] value) throws CDBFieldDoesNotExistEx
    {
        set_string(field_name, Arrays.stream(value).mapToObj(String::valueOf).collect(Collectors.joining(",")));
    }

    private Element child(String name) throws CDBFieldDoesNotExistEx
    {
        return Server.children(record).stream().filter(child -> child.getTagName().equals(name)).findFirst().orElseThrow(CDBFieldDoesNotExistEx::new);
    }

    private static <T> T convert(String value, Function<String, T> parser) throws WrongCDBDataTypeEx
    {
        try
        {
            return parser.apply(value);
        }
        catch (NumberFormatException e)
        {
            throw new WrongCDBDataTypeEx();
        }
    } // convert
} // class Record
