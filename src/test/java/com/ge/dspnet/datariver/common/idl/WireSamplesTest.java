/*
 * Checks how the generated sample, enum and sequence types behave as values. Copy constructors and
 * copy_from give equal but separate objects, and clear returns a sample to the state of a new one.
 * Enums resolve integers to shared constants, and each sequence type's copy_from grows or shrinks
 * the target to the source's length.
 */
package com.ge.dspnet.datariver.common.idl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class WireSamplesTest {

    /**
     * Non-default enum values, so copies and cleared samples can be told apart from a fresh one;
     * only sourceId differs between calls.
     */
    private static DataRiverInfo info(String sourceId) {
        DataRiverInfo info = new DataRiverInfo();
        info.messageType = MessageType.CONTENT_RECEIVED_ERROR;
        info.statusCode = StatusCode.TRANSFER_FAILED;
        info.sourceId = sourceId;
        info.transferUuid = "t-1";
        return info;
    }

    @Test
    public void infoCopyEqualsItsSource() {
        DataRiverInfo source = info("riverA");
        DataRiverInfo copy = new DataRiverInfo(source);
        // equals compares field by field, and an equal copy must also hash the same.
        assertEquals(source, copy);
        assertEquals(source.hashCode(), copy.hashCode());
        // Enum fields hold the shared constants, so the copy's values are the identical objects.
        assertSame(MessageType.CONTENT_RECEIVED_ERROR, copy.messageType);
        assertSame(StatusCode.TRANSFER_FAILED, copy.statusCode);
        // toString prints each field as its name, " : ", its value and a newline.
        assertTrue(copy.toString().contains("statusCode : TRANSFER_FAILED\n"));

        // clear resets every field to what a new DataRiverInfo holds, which puts statusCode back
        // to TRANSFER_OK.
        copy.clear();
        assertEquals(new DataRiverInfo(), copy);
        assertSame(StatusCode.TRANSFER_OK, copy.statusCode);
    }

    @Test
    public void contentCopyOwnsItsBytes() {
        DataRiverContent source = new DataRiverContent();
        source.sourceId = "riverA";
        // contentLength is set apart from the content list, to match its three bytes.
        source.contentLength = 3;
        source.content.addAll(Arrays.asList((byte) 1, (byte) 2, (byte) 3));
        DataRiverContent copy = new DataRiverContent(source);
        assertEquals(source, copy);
        assertEquals(source.hashCode(), copy.hashCode());
        // The content list is printed as its size only, not its bytes.
        assertTrue(copy.toString().contains("content: size=3\n"));

        // Changing the source's first byte after the copy makes the two unequal, which shows the
        // copy owns its own list.
        source.content.set(0, (byte) 9);
        assertNotEquals(source, copy);
        // copy_from on an existing sample brings the bytes back in line.
        copy.copy_from(source);
        assertEquals(source, copy);

        // clear also empties the content list.
        copy.clear();
        assertEquals(new DataRiverContent(), copy);
        assertEquals(0, copy.content.size());
    }

    @Test
    public void enumsTurnIntoConstantsByOrdinal() {
        // 3 resolves to TRANSFER_PING_RESPONSE, and 6 is past MessageType's last ordinal, so
        // valueOf returns null.
        assertSame(MessageType.TRANSFER_PING_RESPONSE, MessageType.from_int(3));
        assertNull(MessageType.valueOf(6));
        assertEquals(5, StatusCode.getOrdinals().length);
        assertSame(StatusCode.TRANSFER_TIMEOUT, StatusCode.valueOf(StatusCode._TRANSFER_TIMEOUT));
        assertEquals("  desc: TRANSFER_OK\n", StatusCode.create().toString("desc", 1));
    }

    @Test
    public void sequenceCopyGrowsAndShrinks() {
        // Capacity 1 holding one element takes a three-element source that contains a null; the
        // target grows to three and keeps the null in its place.
        DataRiverInfoSeq target = new DataRiverInfoSeq(1);
        target.add(info("old"));
        DataRiverInfoSeq source = new DataRiverInfoSeq(Arrays.asList(info("a"), null, info("c")));
        target.copy_from(source);
        assertEquals(source, target);
        // Elements are copied, not shared: the target's first entry is a different object from the
        // source's.
        assertFalse(source.get(0) == target.get(0));

        // A one-element source shrinks the target back to one element.
        target.copy_from(new DataRiverInfoSeq(Arrays.asList(info("z"))));
        assertEquals(Arrays.asList(info("z")), target);

        MessageTypeSeq types = new MessageTypeSeq(Arrays.asList(MessageType.TRANSFER_RESPONSE, MessageType.TRANSFER_PING_REQUEST));
        MessageTypeSeq typesCopy = new MessageTypeSeq();
        typesCopy.copy_from(types);
        assertEquals(types, typesCopy);
        // An empty source empties the target.
        typesCopy.copy_from(new MessageTypeSeq());
        assertEquals(0, typesCopy.size());

        StatusCodeSeq codes = new StatusCodeSeq(Arrays.asList(StatusCode.TRANSFER_NOT_FOUND, null));
        // Three elements shrink to the source's two, and the null entry comes across as null.
        StatusCodeSeq codesCopy = new StatusCodeSeq(Arrays.asList(StatusCode.TRANSFER_OK, StatusCode.TRANSFER_OK, StatusCode.TRANSFER_OK));
        codesCopy.copy_from(codes);
        assertEquals(codes, codesCopy);

        DataRiverContentSeq contents = new DataRiverContentSeq(Arrays.asList(new DataRiverContent()));
        // A capacity argument sets no length, so this target is empty and copy_from has to add the
        // one element.
        DataRiverContentSeq contentsCopy = new DataRiverContentSeq(2);
        contentsCopy.copy_from(contents);
        assertEquals(contents, contentsCopy);
    }
}
