// Part of the RPC stand-in: requests and replies travel as XStream XML, each preceded by its
// length. Only the project's, the stand-ins' and java.* types are accepted; JSON objects travel
// as their text.
package com.coreframework.remoting;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class Wire {
    private static final XStream xstream = new XStream();

    static {
        xstream.allowTypesByWildcard(new String[] { "java.**", "com.torlelio.**", "com.coreframework.**", "com.boss.**", "com.common.**" });
        xstream.registerConverter(new Converter() {
            public boolean canConvert(@SuppressWarnings("rawtypes") Class type) {
                return type == com.common.json.JSONObject.class || type == com.common.json.JSONArray.class;
            }

            public void marshal(Object source, HierarchicalStreamWriter writer, MarshallingContext context) {
                writer.setValue(source.toString());
            }

            public Object unmarshal(HierarchicalStreamReader reader, UnmarshallingContext context) {
                String text = reader.getValue();
                return context.getRequiredType() == com.common.json.JSONArray.class ? new com.common.json.JSONArray(text)
                        : new com.common.json.JSONObject(text);
            }
        });
    }

    public static void write(OutputStream out, Object o) throws IOException {
        byte[] b = xstream.toXML(o).getBytes(StandardCharsets.UTF_8);
        DataOutputStream d = new DataOutputStream(out);
        d.writeInt(b.length);
        d.write(b);
        d.flush();
    }

    public static Object read(InputStream in) throws IOException {
        DataInputStream d = new DataInputStream(in);
        byte[] b = new byte[d.readInt()];
        d.readFully(b);
        return xstream.fromXML(new String(b, StandardCharsets.UTF_8));
    }
}
