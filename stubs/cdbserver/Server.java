// Stand-in CDB server, as the real one can't be had: a WDAL on a folder, the record a/b its file a/b.xml.
package cdbserver;

import alma.cdbErrType.*;

import com.selbedor.CDB.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import javax.xml.parsers.DocumentBuilderFactory;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.UserException;
import org.omg.CORBA.portable.InputStream;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;
import org.w3c.dom.*;
import org.w3c.dom.ls.*;
import org.xml.sax.InputSource;

public class Server extends Dispatcher implements WDALOperations
{
    private final ORB orb;
    private final File root;
    private final AtomicInteger lastListener = new AtomicInteger();
    private final Map<Integer, Listener> listeners = new ConcurrentHashMap<>();

    // A listener and the curls it listens to
    private record Listener(DALChangeListener target, Set<String> curls)
    {
    }

    Server(ORB orb, File root)
    {
        super(WDALHelper.id(), DALHelper.id(), "IDL:alma/Logging/LoggingConfigurable:1.0");
        this.orb = orb;
        this.root = root;
    }

    /**
     * Serves the records of the folder args[0], its IOR written to the file args[1], until shutdown().
     */
    public static void main(String[] args) throws Exception
    {
        ORB orb = ORB.init(args, null);
        POA poa = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
        poa.the_POAManager().activate();
        Files.writeString(Path.of(args[1]), orb.object_to_string(poa.servant_to_reference(new Server(orb, new File(args[0])))));
        orb.run();
        orb.destroy();
    } // main

    Object invoke(String method, InputStream in) throws UserException
    {
        Object result = null;
        switch (method)
        {
        case "configuration_name" -> result = configuration_name();
        case "get_DAO" -> result = get_DAO(in.read_string());
        case "get_DAO_Servant" -> result = get_DAO_Servant(in.read_string());
        case "get_WDAO_Servant" -> result = get_WDAO_Servant(in.read_string());
        case "shutdown" -> shutdown();
        case "add_change_listener" -> result = add_change_listener(DALChangeListenerHelper.read(in));
        case "listen_for_changes" -> listen_for_changes(in.read_string(), in.read_long());
        case "remove_change_listener" -> remove_change_listener(in.read_long());
        case "list_nodes" -> result = list_nodes(in.read_string());
        case "list_daos" -> result = list_daos(in.read_string());
        case "add_node" -> add_node(in.read_string(), in.read_string());
        case "remove_node" -> remove_node(in.read_string());
        case "set_DAO" -> set_DAO(in.read_string(), in.read_string());
        default -> throw new BAD_OPERATION(method + " not found");
        }
        return result;
    } // invoke

    public String configuration_name()
    {
        return root.getName();
    }

    public String get_DAO(String curl) throws CDBRecordDoesNotExistEx
    {
        try
        {
            return Files.readString(file(curl).toPath());
        }
        catch (IOException e)
        {
            throw new CDBRecordDoesNotExistEx();
        }
    } // get_DAO

    public DAO get_DAO_Servant(String curl) throws CDBXMLErrorEx, CDBRecordDoesNotExistEx
    {
        return get_WDAO_Servant(curl);
    }

    public WDAO get_WDAO_Servant(String curl) throws CDBXMLErrorEx, CDBRecordDoesNotExistEx
    {
        Record record = new Record(this, curl, document(curl));
        try
        {
            return WDAOHelper.narrow(_poa().servant_to_reference(record));
        }
        catch (UserException e)
        {
            throw new IllegalStateException(e);
        }
    } // get_WDAO_Servant

    public void shutdown()
    {
        orb.shutdown(false);
    }

    public int add_change_listener(DALChangeListener dali)
    {
        int id = lastListener.incrementAndGet();
        listeners.put(id, new Listener(dali, ConcurrentHashMap.newKeySet()));
        return id;
    } // add_change_listener

    public void listen_for_changes(String curl, int listener_id)
    {
        listeners.get(listener_id).curls().add(curl);
    }

    public void remove_change_listener(int listener_id)
    {
        listeners.remove(listener_id);
    }

    public String list_nodes(String curl)
    {
        String[] names = Objects.requireNonNullElse(new File(root, curl).list(), new String[0]);
        return Arrays.stream(names).sorted().map(name -> name.replaceFirst("\\.xml$", "")).collect(Collectors.joining(" "));
    }

    public String list_daos(String curl)
    {
        try
        {
            return children(document(curl)).stream().map(Element::getTagName).collect(Collectors.joining(" "));
        }
        catch (UserException e)
        {
            return "";
        }
    } // list_daos

    public void add_node(String curl, String node_name) throws CDBXMLErrorEx, CDBRecordAlreadyExistsEx
    {
        File file = file(curl + "/" + node_name);
        if (file.exists())
            throw new CDBRecordAlreadyExistsEx();
        String xml = "<" + node_name + "/>";
        if (parse(xml) == null)
            throw new CDBXMLErrorEx();
        file.getParentFile().mkdirs();
        save(curl + "/" + node_name, xml);
    } // add_node

    public void remove_node(String curl) throws CDBRecordDoesNotExistEx
    {
        if (!file(curl).delete())
            throw new CDBRecordDoesNotExistEx();
        changed(curl);
    }

    public void set_DAO(String curl, String xml) throws CDBXMLErrorEx, CDBRecordDoesNotExistEx
    {
        if (!file(curl).exists())
            throw new CDBRecordDoesNotExistEx();
        if (parse(xml) == null)
            throw new CDBXMLErrorEx();
        save(curl, xml);
    } // set_DAO

    private Document document(String curl) throws CDBXMLErrorEx, CDBRecordDoesNotExistEx
    {
        Document record = parse(get_DAO(curl));
        if (record == null)
            throw new CDBXMLErrorEx();
        return record;
    }

    /**
     * Writes the record curl and tells its listeners.
     */
    void save(String curl, String xml)
    {
        try
        {
            Files.writeString(file(curl).toPath(), xml);
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
        changed(curl);
    } // save

    private void changed(String curl)
    {
        for (Listener listener : listeners.values())
            if (listener.curls().contains(curl))
                listener.target().object_changed(curl);
    }

    /**
     * A record a/b is the file a/b.xml here, while the ACS CDB keeps it as a/b/b.xml.
     */
    private File file(String curl)
    {
        return new File(root, curl + ".xml");
    }

    /**
     * Returns the document of xml, null when it is not well formed.
     */
    static Document parse(String xml)
    {
        try
        {
            return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
        }
        catch (Exception e)
        {
            return null;
        }
    } // parse

    /**
     * Returns the child elements of the record's root element.
     */
    static List<Element> children(Document record)
    {
        List<Element> children = new ArrayList<>();
        for (Node node = record.getDocumentElement().getFirstChild(); node != null; node = node.getNextSibling())
            if (node instanceof Element child)
                children.add(child);
        return children;
    } // children

    static String xml(Element element)
    {
        LSSerializer serializer = ((DOMImplementationLS)element.getOwnerDocument().getImplementation()).createLSSerializer();
        serializer.getDomConfig().setParameter("xml-declaration", false);
        return serializer.writeToString(element);
    }
} // class Server
