/*
 * Holds a single static constant: the base URL of the content server.
 */
package com.soldalia.emmanuellacomedy.Console;

import java.io.Serializable;

public class Datalink implements Serializable {

	private static final long  serialVersionUID		= 1L;
	public static final String SERVER_URL 			= "http://content-server.example/app1";
	
}
