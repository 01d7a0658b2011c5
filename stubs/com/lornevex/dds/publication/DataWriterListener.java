// Stand-in for the DDS middleware's DataWriterListener: the writer's status listener.
package com.lornevex.dds.publication;

public interface DataWriterListener {
}
