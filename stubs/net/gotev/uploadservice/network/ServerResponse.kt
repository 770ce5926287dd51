// Stand-in for Android Upload Service (gotev), which the registry doesn't serve: the server's answer to an upload.
package net.gotev.uploadservice.network

class ServerResponse(val code: Int, val body: ByteArray)
