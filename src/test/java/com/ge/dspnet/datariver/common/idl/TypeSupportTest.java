/*
 * Creates both typed writers from their TypeSupport singletons and checks which fields make up an
 * instance's key. For DataRiverInfo, sourceId and transferUuid decide the instance, while
 * contentDescription and statusMessage do not. For DataRiverContent, contentDescription is part of
 * the key, while the content bytes and contentLength are not.
 */
package com.ge.dspnet.datariver.common.idl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.lornevex.dds.infrastructure.InstanceHandle_t;

import org.junit.Test;

public class TypeSupportTest {

    private static DataRiverInfo info(String transferUuid, String description) {
        DataRiverInfo info = new DataRiverInfo();
        info.sourceId = "riverA";
        info.transferUuid = transferUuid;
        info.contentDescription = description;
        return info;
    }

    @Test
    public void infoWriterKeepsInstancesByKey() {
        DataRiverInfoTypeSupport support = DataRiverInfoTypeSupport.get_instance();
        assertEquals("DataRiverInfo", support.get_type_name());
        DataRiverInfoDataWriter writer = (DataRiverInfoDataWriter) support.create_datawriter(1L, null, 0);

        // Registering returns a handle, and a later lookup with the same key gives that handle
        // back, whatever the non-key fields hold.
        InstanceHandle_t first = writer.register_instance(info("t-1", "one"));
        assertEquals(first, writer.lookup_instance(info("t-1", "other description")));
        // Same sourceId but a different transferUuid makes a different key, so the lookup finds
        // nothing.
        assertTrue(writer.lookup_instance(info("t-2", "one")).is_nil());

        // Writing with HANDLE_NIL registers the sample's instance implicitly, so key t-2 can be
        // found afterwards.
        writer.write(info("t-2", "two"), InstanceHandle_t.HANDLE_NIL);
        InstanceHandle_t second = writer.lookup_instance(info("t-2", ""));
        assertFalse(second.is_nil());
        assertNotEquals(first, second);

        DataRiverInfo holder = info("", "kept");
        holder.statusMessage = "kept too";
        // get_key_value overwrites only the key fields of the holder: transferUuid and sourceId
        // come from handle second, while contentDescription and statusMessage keep what the holder
        // had.
        writer.get_key_value(holder, second);
        assertEquals("t-2", holder.transferUuid);
        assertEquals("riverA", holder.sourceId);
        assertEquals("kept", holder.contentDescription);
        assertEquals("kept too", holder.statusMessage);

        // Disposing with HANDLE_NIL and unregistering with an explicit handle both remove the
        // instance from lookup.
        writer.dispose(info("t-2", ""), InstanceHandle_t.HANDLE_NIL);
        assertTrue(writer.lookup_instance(info("t-2", "")).is_nil());
        writer.unregister_instance(info("t-1", ""), first);
        assertTrue(writer.lookup_instance(info("t-1", "")).is_nil());
    }

    @Test
    public void contentPayloadIsNoPartOfTheKey() {
        DataRiverContentDataWriter writer = (DataRiverContentDataWriter)
            DataRiverContentTypeSupport.get_instance().create_datawriter(2L, null, 0);
        DataRiverContent small = new DataRiverContent();
        small.contentDescription = "file";
        // A copy of small, so both samples share their key fields before large gains a byte of
        // content.
        DataRiverContent large = new DataRiverContent(small);
        large.contentLength = 1;
        large.content.add((byte) 7);

        InstanceHandle_t handle = writer.register_instance(small);
        // The same handle comes back, so contentLength and the content bytes do not enter the key.
        assertEquals(handle, writer.register_instance(large));
        // Changing contentDescription moves the sample to a different instance.
        large.contentDescription = "other file";
        assertNotEquals(handle, writer.lookup_instance(large));
    }
}
