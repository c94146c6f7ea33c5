package top.talbelor.timtool.hook.item.stickerpanel

import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.FileInputStream
import java.net.InetSocketAddress
import java.security.KeyStore
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

/**
 * Serves [picture] (null: 404) over HTTPS on 127.0.0.1:443 for the code's own url (https://gchat.qpic.cn/...):
 * surefire maps that host to this machine and trusts the certificate made at build time. [onRequest] gets the path.
 */
object PictureHost {
    @JvmStatic
    fun start(picture: ByteArray?, onRequest: (String) -> Unit): HttpsServer {
        val pass = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray()
        val keys = KeyStore.getInstance("PKCS12").apply { FileInputStream(System.getProperty("javax.net.ssl.trustStore")).use { load(it, pass) } }
        val ssl = SSLContext.getInstance("TLS").apply {
            init(KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keys, pass) }.keyManagers, null, null)
        }
        val server = HttpsServer.create(InetSocketAddress("127.0.0.1", 443), 0)
        server.httpsConfigurator = HttpsConfigurator(ssl)
        server.createContext("/") { ex ->
            onRequest(ex.requestURI.toString())
            ex.responseHeaders.add("Connection", "close")
            ex.sendResponseHeaders(if (picture == null) 404 else 200, picture?.size?.toLong() ?: -1)
            ex.responseBody.use { it.write(picture ?: ByteArray(0)) }
        }
        server.start()
        return server
    }
}
