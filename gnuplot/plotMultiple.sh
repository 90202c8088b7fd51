# Template filled by plot.HeuristicPlot.writeGnuplot; run the generated script with gnuplot inside gnuplot/.
set terminal postscript eps enhanced color
set output #FILE_NAME_EPS#
set xlabel "Observations"
set ylabel "Estimate"
set style line 2 lc rgb "blue" lw 2 pt 7
set style line 3 lc rgb "red" lw 2 pt 5
set style line 4 lc rgb "dark-green" lw 2 pt 9
set style line 5 lc rgb "orange" lw 2 pt 11
set style line 6 lc rgb "violet" lw 2 pt 13
set style line 7 lc rgb "brown" lw 2 pt 3
plot #PLOT_GOALS#
