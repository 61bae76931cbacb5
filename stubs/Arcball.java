// Stand-in for the Arcball plug-in: run() turns nothing.
public class Arcball {
    void run(){}
}
