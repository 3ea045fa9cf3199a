// Stand-in for the host interface of the MVI state-container library that SplashViewModel names under
// the short package cr (not identified on Maven Central): anything that holds a container.
package cr

interface b<S : Any> {
    val a: a_2<S>
}
