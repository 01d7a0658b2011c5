/*
 * Carries one outgoing transfer: the destination river name, the identifying uuids, a timestamp,
 * and the content, given as an InputStream or a File plus MIME type, disposition and description.
 * Every constructor except the no-arg one sets the type and disposition. Every constructor except
 * the category-taking one sets the category to REAL. Fields not passed to a constructor start as
 * null, or 0 for the timestamp, until their setters are called.
 */
package com.ge.dspnet.datariver.common.util;

import com.ge.dspmicro.river.api.IRiverStatusCallback;

import java.io.File;
import java.io.InputStream;
import java.util.UUID;

public class DataRiverRequest {
	
	
	private String destinationRiverName;
	private  UUID transferUuid; // to identify the transfer transaction
	/**
	 * Kept apart from transferUuid; the class gives the two no relation of its own.
	 */
	private UUID sessionUuid;
	
	private  String contentMimeType;
	private  String contentDisposition;
	private  String contentDescription;
	private  InputStream stream;
	private File file;
	
	private IRiverStatusCallback.ContentCategory contentCategory;
			
	private  long timestamp;

	/**
	 * Leaves type, disposition and content null; only the category gets its REAL default.
	 */
	public DataRiverRequest() {
		setContentCategory(IRiverStatusCallback.ContentCategory.REAL);
	}
	
	public DataRiverRequest(String contentType, String contentDisposition) {
		this(contentType, contentDisposition, IRiverStatusCallback.ContentCategory.REAL);
	}
	
	/**
	 * Chains to the category constructor first, so the stream is stored after the REAL default is
	 * in place.
	 */
	public DataRiverRequest(String contentType, String contentDisposition, 
			InputStream stream) {
		this(contentType, contentDisposition, IRiverStatusCallback.ContentCategory.REAL);
		setStream(stream);
	}
	
	public DataRiverRequest(String contentType, String contentDisposition,  File file) {
		this(contentType, contentDisposition, IRiverStatusCallback.ContentCategory.REAL);
		setFile(file);
	}
	
	/**
	 * The constructor every other argument-taking constructor delegates to.
	 */
	public DataRiverRequest(String contentType, String contentDisposition, 
			IRiverStatusCallback.ContentCategory contentCategory) {
		setContentMimeType(contentType);
		setContentDisposition(contentDisposition);
		setContentCategory(contentCategory);
	}
	
	public void setDestinationRiverName(String destinationRiverName) {
		this.destinationRiverName = destinationRiverName;
	}
	
	public String getDestinationRiverName() {
		return  destinationRiverName;
	}
	
	public InputStream getStream() {
		return stream;
	}
	
	public IRiverStatusCallback.ContentCategory getContentCategory() {
		return contentCategory;
	}

	public void setContentCategory(IRiverStatusCallback.ContentCategory contentCategory) {
		this.contentCategory = contentCategory;
	}
	
	public void setStream(InputStream stream) {
		this.stream = stream;
	}
	
	public String getContentMimeType() {
		return contentMimeType;
	}
	
	public void setContentMimeType(String contentMimeType) {
		this.contentMimeType = contentMimeType;
	}
	
	public UUID getTransferUuid() {
		return transferUuid;
	}
	
	public void setTransferUuid(UUID transferUuid) {
		this.transferUuid = transferUuid;
	}
	
	public String getContentDisposition() {
		return contentDisposition;
	}
	
	public void setContentDisposition(String contentDisposition) {
		this.contentDisposition = contentDisposition;
	}
	
	public String getContentDescription() {
		return contentDescription;
	}
	
	public void setContentDescription(String contentDescription) {
		this.contentDescription = contentDescription;
	}
	
	public long getTimestamp() {
		return timestamp;
	}
	
	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}
	
	public UUID getSessionUuid() {
		return sessionUuid;
	}
	
	public void setSessionUuid(UUID sessionUuid) {
		this.sessionUuid = sessionUuid;
	}
	
	public File getFile() {
		return file;
	}
	
	public void setFile(File file) {
		this.file = file;
	}
	
}
