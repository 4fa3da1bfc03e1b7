// Stand-in for Google Mobile Ads' LoadAdError (shrunk name). The stand-in ad service never fails a
// load, so nothing creates one.
package H1;

public class m_2 {
}
