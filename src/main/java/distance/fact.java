/*
 * Keeps a growing static table of ln(n!) and builds the falling factorials P(n,i) = n!/(n-i)! and
 * the binomials C(n,i) from it, in log or plain form.
 */
package distance;

class fact {
    static double [] ln_f;
    public static void set(int n){
      if(ln_f==null){
        ln_f = new double[1];
        ln_f[0] = 0.0;
      }
      int i,max=ln_f.length;

      // The table is kept when it already has more than n+1 entries; otherwise it is extended to
      // n+2 entries, index n+1 included.
      if(n+2<max) return;
      double tmp[] = new double[n+2];
      for(i=0;i<max;i++) tmp[i] = ln_f[i];
      for(i=max;i<=n+1;i++) tmp[i] = tmp[i-1] + Math.log(i);
      ln_f = tmp;
    }
    public static int len(){
    	if(ln_f==null) return(0);
    	else return(ln_f.length);
    }
    public static double value(int n){
		return(Math.exp(ln_f(n)));
    }
    public static double lnvalue(int n){
		return(ln_f(n));
    }
    public static double P(int n,int i){
		return(Math.exp(ln_f[n]-ln_f(n-i)));
    }
    public static double lnP(int n,int i){
		return(ln_f(n)-ln_f(n-i));
    }
    public static double C(int n,int i){
		return(Math.exp(ln_f(n)-ln_f(i)-ln_f(n-i)));
    }
    /**
     * For example, lnC(4,2) = ln24 - ln2 - ln2 = ln6; i must lie in 0..n so that n-i is a valid
     * index.
     */
    public static double lnC(int n,int i){
		return(ln_f(n)-ln_f(i)-ln_f(n-i));
    }
    public static double ln_f(int n){
        if( n > len()-2) {set(n);}
        return ln_f[n];
    }
}
